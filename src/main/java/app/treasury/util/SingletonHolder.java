package app.treasury.util;

import appcontext.ContextHelper;

import android.content.Context;

public final class SingletonHolder
{
    public static final SingletonHolder instance;

    public ContextHelper delegate;

    static {
        instance = new SingletonHolder();
        instance.delegate = null;
    }

    /**
     * @return the shared ContextHelper, created on first use (that's why
     * we need the Context parameter).
     */
    public static ContextHelper getOrCreate( Context context )
    {
        // Locking on the holder ensures only one ContextHelper is created across threads. The
        // context passed after the first creation is ignored.
        synchronized( instance )
        {
            // Did we already create the delegate?
            if( instance.delegate == null )
            {
                // No!  Go create it.  Prefer the application context
                // over the given one when it is available.
                Context appContext;
                // Falls back to the given context when getApplicationContext returns null.
                if( context.getApplicationContext() != null )
                {
                    appContext = context.getApplicationContext();
                }
                else
                {
                    appContext = context;
                }

                instance.delegate = new ContextHelper( appContext, false );
            }

            return instance.delegate;
        }
    }
}
