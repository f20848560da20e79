/*
 * Declares a generic interface joining Source and a_2 under one type R.
 */
package app.source

import df.a_2

interface CombinedSource<R> : Source<R>, a_2<R>
