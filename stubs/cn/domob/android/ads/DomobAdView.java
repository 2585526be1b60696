/*
 * Stand-in for the Domob ad SDK's banner, which is not rebuilt here: a plain, empty view of the
 * banner's place that loads and shows no ad.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.view.View;

public class DomobAdView extends View {
	public DomobAdView(Context context, String publisherId, String size) {
		super(context);
	}
}
