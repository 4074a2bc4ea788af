/*
 * Plain JUnit checks, without Robolectric, of small classes: a conflated channel, a segment pool,
 * a segmented byte string, comparators and list compaction, a CA store that matches certificates
 * by signature, ViewModelLazy and a ranged random source.
 */
package vendored

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.sort.AscendingComparator
import channels.ConflatedChannel
import collectionutil.compactList
import io.ByteString
import io.SegmentPool
import io.SegmentedByteString
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import random.RandomProvider
import trust.CaCertificateStore

class VendoredKotlinTest {
    @Test
    fun conflatedChannelKeepsOnlyTheLatestElement() {
        val dropped = mutableListOf<Int>()
        // The lambda receives each element that a newer one replaces.
        val channel = ConflatedChannel<Int> { dropped += it }
        channel.offer(1)
        channel.offer(2)
        // Offering 2 replaced 1, and 1 went to the callback.
        assertEquals(listOf(1), dropped)
        assertEquals(2, channel.poll())
        // An empty channel polls null.
        assertNull(channel.poll())
    }

    @Test
    fun segmentPoolHandsBackARecycledSegment() {
        val segment = SegmentPool.take()
        SegmentPool.recycle(segment)
        val again = SegmentPool.take()
        assertSame(segment, again)
        // A recycled segment comes back with its limit reset to 0.
        assertEquals(0, again.limit)
        // The pool is empty again, so the next take makes a new segment.
        assertNotSame(again, SegmentPool.take())
    }

    @Test
    fun segmentedByteStringMatchesItsPlainBytes() {
        // "abc" at offset 2 of the first array, "de" at offset 0 of the second
        val segmented = SegmentedByteString(arrayOf("xxabc".toByteArray(), "de".toByteArray()), intArrayOf(3, 5, 2, 0))
        val plain = ByteString("abcde".toByteArray())
        // Equality is checked in both directions, so each side's equals is exercised.
        assertEquals(plain, segmented)
        assertEquals(segmented, plain)
        assertEquals(plain.hashCode(), segmented.hashCode())
        assertEquals("abcde", segmented.utf8())
        // Index 3 falls in the second segment: 3 minus that segment's start of 3, plus offset 0,
        // gives its first byte, d.
        assertEquals('d'.code.toByte(), segmented.getByte(3))
    }

    @Test
    fun comparatorsSortBothWaysAndSwapOnReversed() {
        @Suppress("UNCHECKED_CAST")
        val ascending = AscendingComparator.ASCENDING as Comparator<Any?>
        assertEquals(listOf("a", "b", "c"), listOf("b", "c", "a").sortedWith(ascending))
        assertEquals(listOf("c", "b", "a"), listOf("b", "c", "a").sortedWith(ascending.reversed()))
        val two = arrayListOf(1, 2)
        // compactList returns a two-element ArrayList as the same instance.
        assertSame(two, two.compactList())
    }

    @Test
    fun caCertificateStoreFindsTheCaWhoseKeySignedTheCertificate() {
        val factory = CertificateFactory.getInstance("X.509")
        fun cert(b64: String) = factory.generateCertificate(ByteArrayInputStream(Base64.getDecoder().decode(b64))) as X509Certificate
        // Both CAs are named "CN=Test CA"; only the second one's key signed the leaf.
        val impostor = cert("MIIBeTCCAR+gAwIBAgIUe2zWN7Pf0osdFNBcfUbh5wWrqz4wCgYIKoZIzj0EAwIwEjEQMA4GA1UEAwwHVGVzdCBDQTAeFw0yNjEyMTYwNDM3MjRaFw0zNjEyMTMwNDM3MjRaMBIxEDAOBgNVBAMMB1Rlc3QgQ0EwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASpkN1A00mJ0qWVYJw8ABKbfb7hv0S2TnrqLy7AO764cJYPVcMBcEvbE1eKd0MmucDxiI3mhH+f6B/CmTS347fto1MwUTAdBgNVHQ4EFgQU4h7PYfy39J8OqWjY3BeHOqU+xdcwHwYDVR0jBBgwFoAU4h7PYfy39J8OqWjY3BeHOqU+xdcwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEA06kaI8kOf3wa+DqMZNlV+W6oMU5Vd8wveIA+AJ6p1JICIHpXaUKgA9Ghw7h2BQWfTD+H/aPdbF3wNBVL00dF7xHz")
        val ca = cert("MIIBeTCCAR+gAwIBAgIUYGPi0Dm17rHuBjCRSvqM1pg1xS8wCgYIKoZIzj0EAwIwEjEQMA4GA1UEAwwHVGVzdCBDQTAeFw0yNjEyMTYwNDM3MjFaFw0zNjEyMTMwNDM3MjFaMBIxEDAOBgNVBAMMB1Rlc3QgQ0EwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASLj6GYLe5oYKfClg3LeHj903bwqaQTCvQBMgW4FV+ZGeYXZ9sPltA7QD1PpqRwzJBfvrqHZ1Q5kpfl2O/A6wMXo1MwUTAdBgNVHQ4EFgQUCt+LWBkTc2M/0wG6dxWTndWASdMwHwYDVR0jBBgwFoAUCt+LWBkTc2M/0wG6dxWTndWASdMwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEArBX3J0AEP5LFo3zpl3bul+8PeU10vrYIZZf79YfwhNECICOtGxko6Mi4EXNFTUSaS+7aazv9GXOEvcYnSB/mMbvd")
        val leaf = cert("MIIBGzCBwgIUPzpM2QtlMSw4fHgnvILs/aGWRv4wCgYIKoZIzj0EAwIwEjEQMA4GA1UEAwwHVGVzdCBDQTAeFw0yNjEyMTYwNDM3MjFaFw0zNjEyMTMwNDM3MjFaMA8xDTALBgNVBAMMBGxlYWYwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQRPwDuQAa7N4DoOyp3c9YBfCKGJNfJY/KyQij3OMy+RhWP1BqmAT4EBq5D+M+nKBk630v93218neWSj24JMQlJMAoGCCqGSM49BAMCA0gAMEUCIQCCKk5L8qjM0Dxl3Cw7At8MtLDuEskqpnFKyTSFASKdMQIgaqFSSFFMZ4Pu4sLvIqu7oE0YrqjXqCMFIkGg6yc/64E=")
        // The impostor is listed first, so a lookup that stopped at the first matching name would
        // return it; only the signature check leads to ca.
        assertSame(ca, CaCertificateStore(impostor, ca).findByIssuerAndSignature(leaf))
        // With only the impostor in the store, no CA verifies the leaf.
        assertNull(CaCertificateStore(impostor).findByIssuerAndSignature(leaf))
    }

    /**
     * Needs a no-argument constructor, because NewInstanceFactory builds it by reflection.
     */
    class Counter : ViewModel()

    @Test
    fun viewModelLazyCreatesOnceAndKeepsItInTheStore() {
        val store = ViewModelStore()
        val lazy = ViewModelLazy(Counter::class, { store }, { ViewModelProvider.NewInstanceFactory() })
        val first = lazy.value
        /**
         * Later reads return the cached instance.
         */
        assertSame(first, lazy.value)
        /**
         * The instance is also kept in the store, so a provider over the same store returns it.
         */
        assertSame(first, ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(Counter::class.java))
    }

    @Test
    fun randomProviderStaysInItsRange() {
        // The bounds 4 and 5 admit only 4, so the upper bound is exclusive.
        assertEquals(4, RandomProvider().nextInt(4, 5))
    }
}
