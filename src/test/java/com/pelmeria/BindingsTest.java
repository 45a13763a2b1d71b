/*
 * Checks that each generated ViewPager2 page-change binding forwards exactly the events it should
 * to its JavaScript side. Before any test, every class in Example plus OverridingEquality gets a
 * JavaScript side that defines all three callbacks, and each of them appends (class, method, boxed
 * arguments) to the shared calls list. Because every method is defined for every class, an empty
 * list can only mean the binding itself did not forward the event. assertEach builds a fresh
 * instance per class, clears the list, fires one event and compares the result.
 */
package com.pelmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;
import java.util.List;
import java.util.function.Consumer;

public class BindingsTest {
	/**
	 * Shared by every test and every JavaScript side, so assertEach must clear it before each
	 * event or earlier calls would leak into the comparison.
	 */
	private static final List<List<Object>> calls = new java.util.ArrayList<>();

	/** A JavaScript override of hashCode and equals: a new hash at each call, and equal to anything. */
	public static class OverridingEquality extends com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_company_component_ts_03d992_2_104208_PageChangeCallbackImpl {
		private int hash;

		@Override
		public int hashCode() {
			// Each call returns a new value, so anything that locates this instance through its
			// own hashCode would never find it again.
			return ++hash;
		}

		@Override
		public boolean equals(Object o) {
			return true;
		}
	}

	@org.junit.BeforeClass
	public static void handInJavaScriptSides() {
		// Copied into an ArrayList because List.of gives an immutable list that addAll would
		// reject.
		List<Class<?>> types = new java.util.ArrayList<>(List.of(Example.SELECTION_ONLY));
		types.addAll(List.of(Example.ALL_EVENTS));
		// Needs its own entry: constructorLinksTheBindingToItsJavaScriptSide shows that a subclass
		// without one fails to construct.
		types.add(OverridingEquality.class);
		for (Class<?> type : types) {
			java.util.Map<String, java.util.function.Function<Object[], Object>> methods = new java.util.HashMap<>();
			for (String name : List.of("onPageSelected", "onPageScrolled", "onPageScrollStateChanged")) {
				// The arguments arrive boxed, so an expected list built from 1, 0.5f and 240 holds
				// an Integer, a Float and an Integer, matching them by equals.
				methods.put(name, args -> calls.add(List.of(type, name, List.of(args))));
			}
			Runtime.defineClass(type, methods);
		}
	}

	private static OnPageChangeCallback build(Class<?> type) throws Exception {
		return (OnPageChangeCallback) type.getConstructor().newInstance();
	}

	private static void assertEach(Class<?>[] types, Consumer<OnPageChangeCallback> event, String name, Object... args) throws Exception {
		for (Class<?> type : types) {
			OnPageChangeCallback callback = build(type);
			calls.clear();
			event.accept(callback);
			// The message is the class's simple name, so a failure names the offending binding. A
			// null name means no call at all is expected.
			assertEquals(type.getSimpleName(), name == null ? List.of() : List.of(List.of(type, name, List.of(args))), calls);
		}
	}

	@org.junit.Test
	public void pageSelectionReachesJavaScriptOnAll15() throws Exception {
		assertEach(Example.SELECTION_ONLY, callback -> callback.onPageSelected(2), "onPageSelected", 2);
		assertEach(Example.ALL_EVENTS, callback -> callback.onPageSelected(2), "onPageSelected", 2);
	}

	@org.junit.Test
	public void scrollProgressReachesJavaScriptOnTheSevenOnly() throws Exception {
		assertEach(Example.ALL_EVENTS, callback -> callback.onPageScrolled(1, 0.5f, 240), "onPageScrolled", 1, 0.5f, 240);
		assertEach(Example.SELECTION_ONLY, callback -> callback.onPageScrolled(1, 0.5f, 240), null);
	}

	@org.junit.Test
	public void scrollStateReachesJavaScriptOnTheSevenOnly() throws Exception {
		assertEach(Example.ALL_EVENTS, callback -> callback.onPageScrollStateChanged(1), "onPageScrollStateChanged", 1);
		assertEach(Example.SELECTION_ONLY, callback -> callback.onPageScrollStateChanged(1), null);
	}

	@org.junit.Test
	public void constructorLinksTheBindingToItsJavaScriptSide() {
		// This anonymous subclass has no JavaScript side, so its constructor must throw.
		IllegalStateException unlinked = assertThrows(IllegalStateException.class, () -> new com.pelmeria.gen.androidx.viewpager2.widget.ViewPager2_OnPageChangeCallback_search_module_ts_e4a5a8_1_302699_PageChangeCallbackImpl() {
		});
		// The message must name the anonymous class, whose binary name begins with BindingsTest$.
		assertTrue(unlinked.getMessage(), unlinked.getMessage().contains("BindingsTest$"));
	}

	@org.junit.Test
	public void runtimeFindsInstancesByInheritedHashAndEquality() throws Exception {
		// Passes only if the instance is found without using the overridden hash, which changes on
		// every call, or the overridden equality, which matches anything.
		assertEach(new Class<?>[] {OverridingEquality.class}, callback -> callback.onPageScrollStateChanged(4), "onPageScrollStateChanged", 4);
	}
}
