/** Writes dates as the binary format's DTTM: minutes, hours, day, month, years since 1900 and weekday in 32 bits. */
package document;

import java.time.LocalDateTime;
import util.BinaryWriter;
import util.DateTime;

public final class DateWriter {
    /** No date (zero ticks) is written as 0. */
    public static void writeDttm(DateTime date, BinaryWriter writer) {
        writer.writeInt(toDttm(date));
    }

    public static int toDttm(DateTime date) {
        if (date == null || date.ticks == 0) {
            return 0;
        }
        // Ticks are 100 ns from year 1. Only whole seconds are added, so fractions of a second are
        // dropped.
        LocalDateTime time = LocalDateTime.of(1, 1, 1, 0, 0).plusSeconds(date.ticks / 10000000L);
        // Weekday % 7 makes Sunday 0 and Saturday 6. Monday 1900-01-01 00:00 gives 1<<29 | 1<<16 |
        // 1<<11.
        return time.getMinute() | time.getHour() << 6 | time.getDayOfMonth() << 11 | time.getMonthValue() << 16
                | (time.getYear() - 1900) << 20 | (time.getDayOfWeek().getValue() % 7) << 29;
    }
}
