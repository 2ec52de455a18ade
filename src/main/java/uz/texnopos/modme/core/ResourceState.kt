package uz.texnopos.modme.core

/**
 * Exactly three states: callers use `when` on it without an `else` branch.
 */
enum class ResourceState {
    LOADING,
    SUCCESS,
    ERROR
}
