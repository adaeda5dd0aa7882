/*
 * Declares an empty sealed action type that fills AppRatingViewModel's action parameter.
 */
package review

sealed class AppRatingActions {

}
