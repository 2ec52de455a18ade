/*
 * Names a list of HistoryItem values; each override only calls the ArrayList version, so the list
 * behaves exactly like its parent.
 */
package uz.texnopos.modme.data.model

class History : ArrayList<HistoryItem>(){
    override val size: Int
        get() = super.size

    override fun contains(element: HistoryItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: HistoryItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HistoryItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * remove(element) deletes only the first equal item and returns false if none matches;
     * removeAt shifts later items left.
     */
    override fun remove(element: HistoryItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): HistoryItem {
        return super.removeAt(index)
    }

}
