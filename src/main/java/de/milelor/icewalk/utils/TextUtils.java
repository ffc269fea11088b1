/*
 * String helpers that substitute placeholders and translate color codes for the message config.
 */
package de.milelor.icewalk.utils;

import de.milelor.icewalk.IceWalkClass;

import org.jetbrains.annotations.NotNull;

public class TextUtils {

    public static String checkOther(@NotNull String message, @NotNull String variable, @NotNull String replace) {
        if (message.contains(variable)) {
            return message.replace(variable, replace);
        } else {
            return message;
        }
    }

    public static String checkOther(@NotNull String message, @NotNull Character variable, @NotNull Character replace) {
        if (message.contains(variable + "")) {
            return message.replace(variable, replace);
        } else {
            return message;
        }
    }

    public static String checkPrefix(@NotNull String message) {
        // String.replace swaps every occurrence, so a message with the placeholder twice gets the
        // colored prefix twice.
        return checkOther(message, "%prefix%", IceWalkClass.getMessageConfig().getPrefix());
    }

    public static String checkColor(@NotNull String message) {
        // Turns every ampersand into a section sign, including ampersands that are not followed by
        // a color code.
        return checkOther(message, '&', '§');
    }

}
