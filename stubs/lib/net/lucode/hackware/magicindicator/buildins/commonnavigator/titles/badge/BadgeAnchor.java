// A small stand-in for the MagicIndicator library, written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * The edge of a title's content that a BadgeRule measures its offset from.
 */
public enum BadgeAnchor {
    CONTENT_RIGHT,
    CONTENT_TOP
}
