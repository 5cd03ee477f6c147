/*
 * An Error subclass whose instances carry no captured call stack.
 */
package com.ironsource.environment;

public class ANRError extends Error {

    public static final long serialVersionUID = 1L;

    public ANRError() {
        super();
    }

    @Override
    public Throwable fillInStackTrace() {
        // Skips frame capture and leaves an empty trace until a caller sets one with
        // setStackTrace.
        setStackTrace(new StackTraceElement[]{});
        return this;
    }



}
