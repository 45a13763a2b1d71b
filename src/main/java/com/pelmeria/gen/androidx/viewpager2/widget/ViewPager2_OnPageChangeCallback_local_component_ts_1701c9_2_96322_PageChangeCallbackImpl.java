/*
 * Relays every ViewPager2 page event to com.pelmeria.Runtime. Each callback packs its parameters
 * into an Object array, in declaration order, under the name of the Java method that received
 * them.
 */
package com.pelmeria.gen.androidx.viewpager2.widget;

/**
 * Forwards all three page events to com.pelmeria.Runtime by method name, with no handling on this side.
 */
public class ViewPager2_OnPageChangeCallback_local_component_ts_1701c9_2_96322_PageChangeCallbackImpl extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback implements com.pelmeria.NativeScriptHashCodeProvider {
	public ViewPager2_OnPageChangeCallback_local_component_ts_1701c9_2_96322_PageChangeCallbackImpl() {
		super();

		// Runs after super(), so the base callback exists before this instance is passed to the
		// Runtime.
		com.pelmeria.Runtime.initInstance(this);
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		java.lang.Object[] args = new Object[3];
		// Array slots follow parameter order. For example, position 0 with offset 0.5f on an
		// 800-pixel-wide page arrives as Integer 0, Float 0.5 and Integer 400.
		args[0] = position;
		args[1] = positionOffset;
		args[2] = positionOffsetPixels;
		com.pelmeria.Runtime.callJSMethod(this, "onPageScrolled",  void.class, args);
	}

	public void onPageSelected(int position) {
		java.lang.Object[] args = new Object[1];
		args[0] = position;
		com.pelmeria.Runtime.callJSMethod(this, "onPageSelected",  void.class, args);
	}

	public void onPageScrollStateChanged(int state) {
		java.lang.Object[] args = new Object[1];
		// The state int is boxed as is, with no mapping of its values on this side.
		args[0] = state;
		com.pelmeria.Runtime.callJSMethod(this, "onPageScrollStateChanged",  void.class, args);
	}

	public int hashCode__super() {
		return super.hashCode();
	}

	public boolean equals__super(java.lang.Object o) {
		return super.equals(o);
	}

}
