package app.util;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/** Parsers of attribute values in OOXML form. */
public final class ValueParsers {
    private ValueParsers() {
    }

    /** A hex number such as "2612"; null or a bad value gives 0. */
    public static int parseHex(String value) {
        try {
            // Trimmed first so that surrounding spaces still parse. "FF" gives 255. A value
            // outside int range, such as "FFFFFFFF", gives 0.
            return value == null ? 0 : Integer.parseInt(value.trim(), 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An xsd:dateTime such as "2020-01-31T00:00:00Z", as a UTC (with offset) or unspecified value; EMPTY when unreadable. */
    public static DateValue parseDate(String value) {
        if (value == null || value.isEmpty()) {
            return DateValue.EMPTY;
        }
        try {
            // 1 marks a value that has an offset, moved to UTC. For example, +02:00 moves the time
            // back two hours.
            return DateValue.of(OffsetDateTime.parse(value).withOffsetSameInstant(java.time.ZoneOffset.UTC).toLocalDateTime(), 1L);
        } catch (DateTimeParseException e) {
            try {
                // Without an offset the text is kept as written and marked 0.
                return DateValue.of(LocalDateTime.parse(value), 0L);
            } catch (DateTimeParseException e2) {
                return DateValue.EMPTY;
            }
        }
    }
}
