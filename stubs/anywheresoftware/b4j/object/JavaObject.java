// Stand-in for B4A's JavaObject: creates an object by its class name and sets its fields.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** the constructor without parameters is used when args is null */
	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		setObject(Class.forName(className).getConstructor().newInstance());
	}

	public void SetField(String field, Object value) throws Exception {
		getObject().getClass().getField(field).set(getObject(), value);
	}
}
