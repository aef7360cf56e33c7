package app.util;

import java.lang.reflect.Field;

/** Binds the named values of a parse event onto the public fields of the same names. */
public final class Binder {
    /** Whether the row has a value for every name of the template. */
    public static boolean matches(ParseEvent event, Template template) {
        for (String name : template.names) {
            // A null value counts as missing; an empty string passes.
            if (event.lookup.get(name) == null) {
                return false;
            }
        }
        return true;
    }

    /** Sets each field the template names from the row; int and boolean fields get the value parsed. */
    public static void bind(Object target, ParseEvent event, Template template) throws ReflectiveOperationException {
        for (String name : template.names) {
            // getField finds public fields only; any other name throws NoSuchFieldException.
            Field field = target.getClass().getField(name);
            String value = event.lookup.get(name);
            // Integer.valueOf throws on non-numbers; Boolean.valueOf gives false for anything but
            // "true" in any case. Other fields get the string.
            field.set(target, field.getType() == int.class ? Integer.valueOf(value)
                    : field.getType() == boolean.class ? Boolean.valueOf(value) : value);
        }
    }
}
