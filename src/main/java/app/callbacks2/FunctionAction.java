/*
 * Adapts a Kotlin no-argument function to an RxJava Action: running the action invokes the
 * function, and a null function makes run do nothing.
 */
package app.callbacks2;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

public final class FunctionAction implements Action {
	public final Function0 callback;

	@Override
	public final void run() {
		Function0 callback = this.callback;
		if (callback != null) {
			callback.invoke();
		}
	}

	public FunctionAction(Function0 callback) {
		this.callback = callback;
	}
}
