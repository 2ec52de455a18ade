/*
 * Abstract base type for items the paging source loads.
 */
package uz.texnopos.modme.core.paging

abstract class PagingDataClass
