/*
 * Orders DatePage values by date, latest first, by swapping the compareValues arguments.
 */
package app.sort

import com.sysavel.tr.domain.models.DatePage
import java.util.Comparator

class DatePageDateDescComparator : Comparator<DatePage> {
    override fun compare(o1: DatePage, o2: DatePage): Int =
        compareValues(o2.date, o1.date)
}
