// A small stand-in for the PageMenuLayout library (holder.PageMenuViewHolderCreator), written from
// this app's calls.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

/**
 * Gives PageMenuLayout the item layout and a holder for each inflated item view.
 */
public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
