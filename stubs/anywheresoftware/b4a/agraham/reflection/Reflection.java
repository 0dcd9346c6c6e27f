package anywheresoftware.b4a.agraham.reflection;

import java.util.Map;

import anywheresoftware.b4a.BA;

/** Replacement of the Reflection library: fields and methods of Target by name. */
public class Reflection {
	/**
	 * Only int and float map to primitive classes here, whereas the Reflection library also
	 * accepts the other primitives, such as java.lang.boolean.
	 */
	private static final Map<String, Class<?>> primitives = Map.of("java.lang.int", int.class, "java.lang.float", float.class);
	public Object Target;

	public Object GetActivityBA(BA ba) {
		return ba.sharedProcessBA.activityBA.get();
	}

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return Class.forName(className).getMethod(method, classes(types)).invoke(null, args);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return Target.getClass().getMethod(method, classes(types)).invoke(Target, args);
	}

	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = primitives.containsKey(types[i]) ? primitives.get(types[i]) : Class.forName(types[i]);
		return classes;
	}
}
