package io

import java.util.concurrent.atomic.AtomicReference

/** A collection of unused segments. */
object SegmentPool {
  /** The maximum number of bytes to pool. */
  private const val MAX_SIZE = 64L * 1024 // 64 KiB.

  /** Marker placed in a bucket while a take is in progress. */
  val EMPTY = Segment(ByteArray(0), 0, 0, false, false)

  /**
   * Always a power of two, so the getter below can pick a bucket by masking the thread id.
   */
  val HASH_BUCKET_COUNT: Int

  init {
    // Collect incoming requests into buckets based upon the originating thread's identity. This number
    // is a power of two close to double the number of processors.
    val maxBuckets = Runtime.getRuntime().availableProcessors() * 2
    // Picks the highest power of two at or below maxBuckets - 1. For example, 4 processors give
    // maxBuckets 8 and highestOneBit(7) = 4 buckets.
    HASH_BUCKET_COUNT = Integer.highestOneBit(maxBuckets - 1)
  }

  val hashBuckets = Array(HASH_BUCKET_COUNT) { AtomicReference<Segment?>() }

  val hashBucket: AtomicReference<Segment?>
    get() = hashBuckets[(Thread.currentThread().id and (HASH_BUCKET_COUNT - 1L)).toInt()]

  @JvmStatic
  fun recycle(segment: Segment) {
    require(segment.next == null && segment.prev == null) { "Failed requirement." }
    if (segment.shared) return
    val bucket = hashBucket
    val oldFirst = bucket.get()
    // The taking thread holds this bucket, so the segment is dropped instead of waiting.
    if (oldFirst === EMPTY) return // A take is in progress.

    // The first segment's limit holds the number of bytes pooled in this bucket.
    val oldFirstSize = oldFirst?.limit ?: 0
    if (oldFirstSize >= MAX_SIZE) return // Pool is full.
    segment.next = oldFirst
    segment.pos = 0
    // Each pooled segment adds 8192 to the running total. For example, a bucket holding two
    // segments stores 16384, and the new head stores 24576.
    segment.limit = oldFirstSize + 8192
    // Another thread changed the bucket meanwhile, so the segment is dropped and left unlinked.
    if (!bucket.compareAndSet(oldFirst, segment)) {
      segment.next = null
    }
  }

  @JvmStatic
  fun take(): Segment {
    val bucket = hashBucket
    // EMPTY locks the bucket until it is restored below.
    var first = bucket.getAndSet(EMPTY)
    if (first === EMPTY) {
      // Another take is in progress; allocate a fresh segment.
      return Segment()
    } else if (first == null) {
      // Puts back the null that EMPTY replaced.
      bucket.set(null)
      return Segment()
    }
    // Publishing the rest of the chain also releases the lock.
    bucket.set(first.next)
    first.next = null
    // The limit held the bucket's byte count, so it is cleared before reuse.
    first.limit = 0
    return first
  }
}
