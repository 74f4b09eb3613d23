package app.callback;

/** RxJava's Action under the name LoginStepCallback gives it. */
public interface RunnableTask extends io.reactivex.functions.Action {
}
