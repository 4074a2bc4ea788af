/*
 * Orders fixtures by date, latest first; the arguments are swapped compared with the ascending
 * comparator.
 */
package app.sort

import com.sysavel.tr.domain.models.fixture.Fixture
import java.util.Comparator

class FixtureDateDescComparator : Comparator<Fixture> {
    override fun compare(o1: Fixture, o2: Fixture): Int =
        compareValues(o2.date, o1.date)
}
