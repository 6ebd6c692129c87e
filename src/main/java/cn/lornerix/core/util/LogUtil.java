/*
 * Logs a message with its exception as a warning on the java.util.logging logger named
 * cn.lornerix.core.
 */
package cn.lornerix.core.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUtil {

    private static final Logger LOGGER = Logger.getLogger("cn.lornerix.core");

    public static void logException(String message, Exception e) {
        LOGGER.log(Level.WARNING, message, e);
    }

}
