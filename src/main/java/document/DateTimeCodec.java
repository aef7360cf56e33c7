package document;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import util.DateTime;

/** Dates packed the Word way: minutes, hours, day, month and years since 1900 in the bits of an int. */
public final class DateTimeCodec {
    /**
     * The seconds from year 1 to 1970; adding them turns Unix seconds into 100 ns ticks counted
     * from year 1.
     */
    private static final long EPOCH_SECONDS = 62135596800L;

    private DateTimeCodec() {
    }

    /** The date, or DateTime.MIN_VALUE for no date or one that does not exist. */
    public static DateTime decode(int value) {
        try {
            // The bits are: 0-5 minutes, 6-10 hours, 11-15 day, 16-19 month and 20-28 years;
            // higher bits are ignored. Month or day 0, as in value 0, throws and gives MIN_VALUE.
            LocalDateTime date = LocalDateTime.of(1900 + (value >>> 20 & 0x1ff), value >>> 16 & 0xf, value >>> 11 & 0x1f,
                    value >>> 6 & 0x1f, value & 0x3f);
            return new DateTime((date.toEpochSecond(ZoneOffset.UTC) + EPOCH_SECONDS) * 10_000_000L, 0);
        } catch (DateTimeException e) {
            return DateTime.MIN_VALUE;
        }
    }
}
