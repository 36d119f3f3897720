/*
 * Stand-in for the device's GPU and GLSurfaceView's render thread, which can't run under
 * Robolectric (EGL has no natives there). This Robolectric shadow of GLSurfaceView, registered in
 * robolectric.properties, hands the renderer (libGDX's AndroidGraphics) a GL10 that draws nothing
 * but names textures, with a 640x960 surface, and runs its frames on a thread of its own about
 * every 16 ms from the activity's first resume until the activity is destroyed.
 */
package gpu;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

@Implements(GLSurfaceView.class)
public class RenderThreadShadow extends ShadowGLSurfaceView {
	@RealObject
	GLSurfaceView view;
	private GLSurfaceView.Renderer renderer;
	private Thread thread;
	private int textures;

	@Implementation
	protected void setRenderer(GLSurfaceView.Renderer renderer) {
		// Only stores the renderer; Android's GLSurfaceView.setRenderer also creates and starts
		// the render thread, which here starts in onResume instead.
		this.renderer = renderer;
	}

	// Frames run continuously, so a request for one or a render mode changes nothing.
	@Implementation
	protected void requestRender() {
	}

	@Implementation
	protected void setRenderMode(int renderMode) {
	}

	@Implementation
	protected void onResume() {
		if (thread != null) {
			return;
		}
		final Activity activity = (Activity) view.getContext();
		final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] { GL10.class }, (proxy, method, args) -> {
					Class<?> type = method.getReturnType();
					if (type == String.class) {
						return "GPU stand-in";
					}
					// Each texture gets a name of its own, so libGDX can delete it again.
					if (method.getName().equals("glGenTextures")) {
						((IntBuffer) args[1]).put(0, ++textures);
					}
					// Zero, false or null: no buffer or error is ever made.
					return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
				});
		thread = new Thread(() -> {
			try {
				// What onSurfaceCreated does once EGL has a context.
				Method setupGL = renderer.getClass().getDeclaredMethod("setupGL", GL10.class);
				setupGL.setAccessible(true);
				setupGL.invoke(renderer, gl);
				renderer.onSurfaceChanged(gl, 640, 960);
				while (!activity.isDestroyed()) {
					renderer.onDrawFrame(gl);
					Thread.sleep(16);
				}
			} catch (ReflectiveOperationException | InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}, "GLThread");
		thread.setDaemon(true);
		thread.start();
	}
}
