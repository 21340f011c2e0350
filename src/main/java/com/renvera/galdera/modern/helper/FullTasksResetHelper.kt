package com.renvera.galdera.modern.helper

import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.utils.Utils

/**
 * Sets again the order fields every task keeps for the lists, from the data they come from: the
 * user order from the tasks' own order (ascending, or descending when isDescending) and the
 * marker order from their colour markers. It runs when built.
 */
class FullTasksResetHelper(app: LTApplication, isDescending: Boolean) {

    /**
     * The steps run in this order; the first failure ends the run with the steps before it already
     * done. It is logged, not thrown, so the caller cannot tell.
     */
    init {
        try {
            val dbHelperNew = DbHelperNew.getInstance(app)
            dbHelperNew.resetFields()
            dbHelperNew.resetTaskFields()
            dbHelperNew.resetUserOrder(isDescending)
            dbHelperNew.updateMarkerOrder()
        } catch (e: Exception) {
            Utils.writeToFullLog(e, app)
        }
    }
}
