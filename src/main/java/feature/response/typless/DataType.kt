/*
 * Lists the value kinds an extracted field's data_type can name.
 */
package feature.response.typless

enum class DataType {
    NUMBER, STRING, AUTHOR
}
