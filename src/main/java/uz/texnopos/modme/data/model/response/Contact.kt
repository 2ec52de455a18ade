package uz.texnopos.modme.data.model.response

import uz.texnopos.modme.data.model.ContactsItem

/**
 * The same contact item as ContactsItem, under the name the response models use.
 */
typealias Contact = ContactsItem
