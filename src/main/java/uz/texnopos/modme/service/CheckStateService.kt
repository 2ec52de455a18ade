/*
 * Declares a class built from a lifecycle owner and holding no members.
 */
package uz.texnopos.modme.service

import androidx.lifecycle.LifecycleOwner

class CheckStateService(provider: LifecycleOwner) {
}
