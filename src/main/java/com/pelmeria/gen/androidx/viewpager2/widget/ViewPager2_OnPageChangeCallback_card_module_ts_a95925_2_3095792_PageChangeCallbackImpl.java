/*
 * Relays each ViewPager2 page selection to com.pelmeria.Runtime as a one-element argument array,
 * and gives two extra names for the inherited hashCode and equals.
 */
package com.pelmeria.gen.androidx.viewpager2.widget;

/**
 * Only page selection reaches com.pelmeria.Runtime; scroll callbacks are not overridden and keep the
 * base class behaviour.
 */
public class ViewPager2_OnPageChangeCallback_card_module_ts_a95925_2_3095792_PageChangeCallbackImpl extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback implements com.pelmeria.NativeScriptHashCodeProvider {
	public ViewPager2_OnPageChangeCallback_card_module_ts_a95925_2_3095792_PageChangeCallbackImpl() {
		super();

		// Runs after super(), so the base callback is fully built before this instance is handed
		// to the Runtime.
		com.pelmeria.Runtime.initInstance(this);
	}

	public void onPageSelected(int position) {
		java.lang.Object[] args = new Object[1];
		// Autoboxes the index, so page 4 travels as Integer 4, and void.class is passed as the
		// expected return type.
		args[0] = position;
		com.pelmeria.Runtime.callJSMethod(this, "onPageSelected",  void.class, args);
	}

	public int hashCode__super() {
		// Calls the inherited implementation directly, so any override of hashCode in a subclass
		// is bypassed.
		return super.hashCode();
	}

	public boolean equals__super(java.lang.Object o) {
		return super.equals(o);
	}

}
