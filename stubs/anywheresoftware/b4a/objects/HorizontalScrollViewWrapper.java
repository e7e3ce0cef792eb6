// Stand-in for B4A's HorizontalScrollView: a scroll view holding one panel of the given width.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	public void Initialize(BA ba, int width, String eventName) {
		innerInitialize(ba, eventName, new HorizontalScrollView(ba.context));
		getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	public PanelWrapper getPanel() {
		return ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
	}
}
