package app.result;

import java.io.Serializable;

/**
 * One order audit result: a StatusRecord or a ColoredError. Pages receive it as a Serializable
 * argument.
 */
public abstract class ResultBase implements Serializable {
}
