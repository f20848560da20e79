package app.util.sequence

fun <T> Iterator<T>.asSequence(): SourceSequence<T> {
    val sequence: SourceSequence<T> = object : SourceSequence<T> {
        // Returns the receiver on every call, so a second pass resumes where the first stopped.
        override fun iterator(): Iterator<T> = this@asSequence
    }
    // Wrap the sequence unless it is already constrained
    return if (sequence !is ConstrainedSequence<*>) ConstrainedSequence(sequence) else sequence
}
