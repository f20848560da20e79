/*
 * Overrides createConverter so that each call returns a new DefaultConverter.
 */
package app.factory

import app.base.BaseFactory
import app.converter.Converter
import app.defaults.DefaultConverter

open class ClientFactory : BaseFactory() {
    override fun createConverter(): Converter {
        return DefaultConverter()
    }
}
