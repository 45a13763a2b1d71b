/*
 * Command-line driver that turns its arguments into a list of page events, builds one instance of
 * every binding class, and fires each event at all of them. Each JavaScript side prints its class,
 * method and arguments. SELECTION_ONLY classes get only onPageSelected defined, while ALL_EVENTS
 * classes get all three callbacks. Bad arguments stop the program with exit status 2 before any
 * binding is built.
 */
package com.pelmeria;

/**
 * Plays the host: the app's JavaScript side, which builds the bindings, and ViewPager2, which calls them.
 */
public class Example {
	/**
	 * The eight bindings that forward only onPageSelected, as BindingsTest checks, so a JavaScript
	 * side defining just that method is enough for them.
	 */
	static final Class<?>[] SELECTION_ONLY = {
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_card_module_ts_46e9bc_2_2942850_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_card_module_ts_a95925_2_3095792_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_dashboard_module_ts_47794c_2_3370761_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_favourite_module_ts_69c925_1_283836_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_meteo_module_ts_d0a06f_2_260080_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_search_module_ts_e4a5a8_1_302699_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_service_component_ts_0de808_2_262382_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_timetables_module_ts_084912_2_309906_PageChangeCallbackImpl.class,
	};
	/**
	 * The seven bindings that forward selection, scroll progress and scroll state.
	 */
	static final Class<?>[] ALL_EVENTS = {
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_company_component_ts_03d992_2_104208_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_event_module_ts_575fc5_2_127187_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_local_component_ts_1701c9_2_96322_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_map_module_ts_10b384_2_156141_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_map_module_ts_6048c6_2_205530_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_page_module_ts_9dd317_2_207897_PageChangeCallbackImpl.class,
		com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_pages_module_ts_197b35_2_214964_PageChangeCallbackImpl.class,
	};

	public static void main(String[] args) throws Exception {
		java.util.List<java.util.function.Consumer<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback>> events = new java.util.ArrayList<>();
		try {
			// Each keyword consumes its operands by advancing i. For example, "scrolled 1 0.5 240
			// state 0" yields two events. An operand past the end throws
			// ArrayIndexOutOfBoundsException, and a bad number throws NumberFormatException, which
			// is an IllegalArgumentException, so both reach the usage message.
			for (int i = 0; i < args.length; i++) {
				switch (args[i]) {
				case "selected": {
					// The braces give each case its own scope, so position can be declared again
					// in the scrolled case and captured by the lambda.
					int position = Integer.parseInt(args[++i]);
					events.add(pager -> pager.onPageSelected(position));
					break;
				}
				case "scrolled": {
					int position = Integer.parseInt(args[++i]);
					float offset = Float.parseFloat(args[++i]);
					int pixels = Integer.parseInt(args[++i]);
					events.add(pager -> pager.onPageScrolled(position, offset, pixels));
					break;
				}
				case "state": {
					int state = Integer.parseInt(args[++i]);
					events.add(pager -> pager.onPageScrollStateChanged(state));
					break;
				}
				default:
					throw new IllegalArgumentException(args[i]);
				}
			}
		} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
			System.err.println("usage: Example [selected POSITION | scrolled POSITION OFFSET PIXELS | state STATE]...");
			// With no arguments at all, nothing fails: every instance is still built, but no event
			// is fired and nothing is printed.
			System.exit(2);
		}
		java.util.List<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> callbacks = new java.util.ArrayList<>();
		// This order, selection-only classes first, is the order in which each event's output
		// lines appear.
		for (Class<?> type : SELECTION_ONLY) {
			callbacks.add(build(type, "onPageSelected"));
		}
		for (Class<?> type : ALL_EVENTS) {
			callbacks.add(build(type, "onPageSelected", "onPageScrolled", "onPageScrollStateChanged"));
		}
		// Events form the outer loop, so one event reaches all 15 instances before the next event
		// fires. For example, "selected 2 state 1" prints 15 onPageSelected lines and then 7
		// onPageScrollStateChanged lines.
		for (java.util.function.Consumer<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> event : events) {
			callbacks.forEach(event);
		}
	}

	/**
	 * The JavaScript side is defined before the constructor runs, because constructing a binding
	 * links it to its side and fails without one. A call prints a line such as "… onPageScrolled
	 * [1, 0.5, 240]" and returns null.
	 */
	private static androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback build(Class<?> type, String... methodNames) throws Exception {
		java.util.Map<String, java.util.function.Function<Object[], Object>> methods = new java.util.HashMap<>();
		for (String name : methodNames) {
			methods.put(name, args -> {
				System.out.println(type.getSimpleName() + " " + name + " " + java.util.Arrays.toString(args));
				return null;
			});
		}
		Runtime.defineClass(type, methods);
		return (androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) type.getConstructor().newInstance();
	}
}
