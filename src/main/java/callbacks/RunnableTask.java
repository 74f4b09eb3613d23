package callbacks;

/** RxJava's Action under the name ActionDispatcher gives it. */
public interface RunnableTask extends io.reactivex.functions.Action {
}
