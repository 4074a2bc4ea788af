/*
 * Orders DatePage values by their date field, earliest first.
 */
package app.sort

import com.sysavel.tr.domain.models.DatePage
import java.util.Comparator

class DatePageDateAscComparator : Comparator<DatePage> {
    override fun compare(o1: DatePage, o2: DatePage): Int =
        compareValues(o1.date, o2.date)
}
