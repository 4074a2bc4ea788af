/*
 * Declares a type with no fields, constructor arguments or methods.
 */
package app.model

class Day
