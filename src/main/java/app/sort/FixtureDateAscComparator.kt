/*
 * Orders fixtures by their date field, earliest first, using compareValues.
 */
package app.sort

import com.sysavel.tr.domain.models.fixture.Fixture
import java.util.Comparator

class FixtureDateAscComparator : Comparator<Fixture> {
    override fun compare(o1: Fixture, o2: Fixture): Int =
        compareValues(o1.date, o2.date)
}
