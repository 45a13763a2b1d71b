// Stand-in for the JavaScript runtime that hosts the bindings: a whole engine, not rebuilt here.
// The host hands in each binding class's JavaScript side: its methods by name, each taking the boxed arguments.
package com.pelmeria;

public final class Runtime {
	private static final java.util.Map<Class<?>, java.util.Map<String, java.util.function.Function<Object[], Object>>> classes = new java.util.HashMap<>();
	private static final java.util.Map<Link, java.util.Map<String, java.util.function.Function<Object[], Object>>> instances = new java.util.HashMap<>();

	private Runtime() {
	}

	public static void defineClass(Class<?> type, java.util.Map<String, java.util.function.Function<Object[], Object>> methods) {
		classes.put(type, methods);
	}

	public static void initInstance(java.lang.Object instance) {
		java.util.Map<String, java.util.function.Function<Object[], Object>> methods = classes.get(instance.getClass());
		if (methods == null) {
			throw new IllegalStateException("no JavaScript side for " + instance.getClass().getName());
		}
		instances.put(new Link((NativeScriptHashCodeProvider) instance), methods);
	}

	public static java.lang.Object callJSMethod(java.lang.Object instance, String methodName, Class<?> retType, java.lang.Object[] args) {
		java.util.Map<String, java.util.function.Function<Object[], Object>> methods = instances.get(new Link((NativeScriptHashCodeProvider) instance));
		if (methods == null) {
			throw new IllegalStateException("not linked: " + instance.getClass().getName());
		}
		java.util.function.Function<Object[], Object> method = methods.get(methodName);
		if (method == null) {
			throw new IllegalStateException("no JavaScript method " + methodName + " on " + instance.getClass().getName());
		}
		Object result = method.apply(args);
		return retType == void.class ? null : result;
	}

	private static final class Link {
		private final NativeScriptHashCodeProvider instance;

		Link(NativeScriptHashCodeProvider instance) {
			this.instance = instance;
		}

		@Override
		public int hashCode() {
			return instance.hashCode__super();
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Link && instance.equals__super(((Link) o).instance);
		}
	}
}
