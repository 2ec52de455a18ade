/*
 * Named list type holding ContactsItem entries with all ArrayList behavior.
 */
package uz.texnopos.modme.data.model

import java.util.ArrayList

class Contacts : ArrayList<ContactsItem>()
