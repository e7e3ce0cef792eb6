// Stand-in for Andrew Graham's Reflection library: calls methods and reads fields by name with java.lang.reflect.
// Types are given by name, "java.lang.int" and "java.lang.boolean" standing for the primitives.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Context GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	/** one argument, given as text and converted to its type */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Object value = type.equals("java.lang.int") ? (Object) Integer.parseInt(arg) : type.equals("java.lang.boolean") ? (Object) Boolean.parseBoolean(arg) : arg;
		return RunMethod4(method, new Object[] { value }, new String[] { type });
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = types[i].equals("java.lang.int") ? int.class : types[i].equals("java.lang.boolean") ? boolean.class : Class.forName(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
