// A small stand-in for the ms Banner library (holder), written from this app's calls.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds the view of one banner page from its item.
 */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
