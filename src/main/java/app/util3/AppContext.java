/*
 * Supplies a process-wide Context, either the one passed to init or, failing that, the application
 * object fetched by reflection from the framework's ActivityThread. It also holds the enabled flag
 * that DebugLog checks before building any text. getContext caches the first non-null result in
 * the static field, so every caller then shares that object.
 */
package app.util3;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

/**
 * Application context manager for accessing global context.
 */
public class AppContext {
	public static Context context;
	public static AppContext instance;
	public boolean enabled = true;

	/**
	 * Invokes the static currentApplication method reflectively; any of the caught failures is
	 * printed and leaves the result null.
	 */
	public static Context currentApplication() {
		Context application = null;
		try {
			/**
			 * 通过ActivityThread来获取Application
			 */
			application = (Context) Class.forName("android.app.ActivityThread")
					.getDeclaredMethod("currentApplication")
					.invoke(null);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return application;
	}
	
	/**
	 * Gets the application context.
	 * @return The current context.
	 */
	public static Context getContext(){
		// Double-checked lookup: the unlocked read serves the cached value, and the lock stops two
		// threads from both running the reflective lookup. A null result is not cached, so the
		// next call tries again.
		if(context!=null){
			return context;
		}else {
			synchronized (AppContext.class){
				if(context==null){
					context = currentApplication();
				}
				return context;
			}
		}

	}
	
	/**
	 * Gets the singleton instance.
	 * @return The AppContext instance.
	 */
	public static AppContext getInstance() {
		if (instance == null)
			instance = new AppContext();
		return instance;
	}
	
	/**
	 * Initializes context and enabled status.
	 * @param context The application context.
	 * @param enabled Whether debug output is enabled.
	 */
	public void init(Context context,boolean enabled) {
		synchronized (AppContext.class) {
			AppContext.context = context;
			setEnabled(enabled);
		}
	}

	/**
	 * Sets the enabled status.
	 * @param enabled Whether enabled.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Checks if enabled.
	 * @return True if enabled.
	 */
	public boolean isEnabled() {
		return enabled;
	}
}
