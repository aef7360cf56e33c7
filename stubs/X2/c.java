/* Stand-in for an slf4j logger under its minified name: writes to android.util.Log under its name. */
package X2;

import android.util.Log;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.LegacyAbstractLogger;
import org.slf4j.helpers.MessageFormatter;

public class c extends LegacyAbstractLogger {
    public c(String name) {
        this.name = name;
    }

    @Override
    public boolean isTraceEnabled() {
        return Log.isLoggable(name, Log.VERBOSE);
    }

    @Override
    public boolean isDebugEnabled() {
        return Log.isLoggable(name, Log.DEBUG);
    }

    @Override
    public boolean isInfoEnabled() {
        return Log.isLoggable(name, Log.INFO);
    }

    @Override
    public boolean isWarnEnabled() {
        return Log.isLoggable(name, Log.WARN);
    }

    @Override
    public boolean isErrorEnabled() {
        return Log.isLoggable(name, Log.ERROR);
    }

    @Override
    protected String getFullyQualifiedCallerName() {
        return null;
    }

    @Override
    protected void handleNormalizedLoggingCall(Level level, Marker marker, String messagePattern, Object[] arguments, Throwable throwable) {
        String message = MessageFormatter.basicArrayFormat(messagePattern, arguments);
        int priority = level == Level.ERROR ? Log.ERROR : level == Level.WARN ? Log.WARN : level == Level.INFO ? Log.INFO : level == Level.DEBUG ? Log.DEBUG : Log.VERBOSE;
        Log.println(priority, name, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
