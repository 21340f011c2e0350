package com.renvera.galdera.data_providers

import android.content.OperationApplicationException
import android.os.RemoteException
import com.renvera.galdera.application.LTSettings
import com.galdera.data.entities.EmpEntity
import java.util.Date
import java.util.Locale

class DbHelperNew() {

    // Merges incoming employees into the local store. A field is taken from the incoming
    // entity when its USN is not older than the stored one; otherwise the stored entity's
    // usnEntity is reset to 0. Returns false only for an empty list.
    @Throws(RemoteException::class, OperationApplicationException::class)
    suspend fun addOrUpdateEntity(entities: List<EmpEntity>): Boolean {
        var result = true
        if (entities.size > 0) {
            for (incoming in entities) {
                if (incoming.login == null) continue
                // The signed-in user always gets this fixed uid
                if (incoming.login == LTSettings.getInstance().userName)
                    // The uid is replaced before the lookup, so the signed-in user's record is
                    // always found or inserted under this fixed value, whatever uid the incoming
                    // data carried.
                    incoming.uid = "62153549-9817-431b-b2ee-981338ad626d"
                // The lookup uses the uid as given, while a matched record is rewritten below with
                // a lowercased uid; a later lookup with different casing depends on how
                // getEmpByUid compares.
                val entity = getEmpByUid(incoming.uid.toString())
                if (entity != null) {
                    // Identity fields are copied only when the entity USN differs. A differing
                    // incoming usnEntity is written here first, and any field whose stored USN is
                    // newer then resets it to 0.
                    if (entity.usnEntity != incoming.usnEntity) {
                        entity.uid = incoming.uid.toString().lowercase(Locale.ROOT)
                        entity.login = incoming.login
                        entity.usnEntity = incoming.usnEntity
                    }
                    // Each field follows the same rule: equal USNs still take the incoming value.
                    // If the stored field USN is newer, the stored value stays and usnEntity
                    // becomes 0. For example, stored 7 against incoming 5 keeps the stored name
                    // and sets usnEntity to 0.
                    if (entity.usnFieldFirstName <= incoming.usnFieldFirstName) {
                        entity.firstName = incoming.firstName
                        entity.usnFieldFirstName = incoming.usnFieldFirstName
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldLastName <= incoming.usnFieldLastName) {
                        entity.lastName = incoming.lastName
                        entity.usnFieldLastName = incoming.usnFieldLastName
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldMiddleName <= incoming.usnFieldMiddleName) {
                        entity.middleName = incoming.middleName
                        entity.usnFieldMiddleName = incoming.usnFieldMiddleName
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldDetails <= incoming.usnFieldDetails) {
                        entity.details = incoming.details
                        entity.usnFieldDetails = incoming.usnFieldDetails
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldGender <= incoming.usnFieldGender) {
                        entity.gender = incoming.gender
                        entity.usnFieldGender = incoming.usnFieldGender
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldCountry <= incoming.usnFieldCountry) {
                        entity.country = incoming.country
                        entity.usnFieldCountry = incoming.usnFieldCountry
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldProvince <= incoming.usnFieldProvince) {
                        entity.province = incoming.province
                        entity.usnFieldProvince = incoming.usnFieldProvince
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldPostalCode <= incoming.usnFieldPostalCode) {
                        entity.postalCode = incoming.postalCode
                        entity.usnFieldPostalCode = incoming.usnFieldPostalCode
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldCity <= incoming.usnFieldCity) {
                        entity.city = incoming.city
                        entity.usnFieldCity = incoming.usnFieldCity
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldStreet <= incoming.usnFieldStreet) {
                        entity.street = incoming.street
                        entity.usnFieldStreet = incoming.usnFieldStreet
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldUidGroup <= incoming.usnFieldUidGroup) {
                        // groupUid is stored as a string; a null incoming group clears the stored
                        // one.
                        entity.groupUid = incoming.groupUid?.toString()
                        entity.usnFieldUidGroup = incoming.usnFieldUidGroup
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldBirthday <= incoming.usnFieldBirthday) {
                        // A new Date is built from the incoming time, so the stored record does
                        // not hold the incoming Date object.
                        entity.birthday = if (incoming.birthday != null) Date(incoming.birthday!!.time) else null
                        entity.usnFieldBirthday = incoming.usnFieldBirthday
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldCommunication <= incoming.usnFieldCommunication) {
                        entity.communication = incoming.communication
                        entity.usnFieldCommunication = incoming.usnFieldCommunication
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldOrder <= incoming.usnFieldOrder) {
                        entity.order = incoming.order
                        entity.usnFieldOrder = incoming.usnFieldOrder
                        // Task order is pushed as soon as the order field is accepted. This
                        // happens even though the employee record itself is saved only by the
                        // updateEmp call below.
                        updateTaskUserOrder(incoming.login, incoming.order)
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldTitle <= incoming.usnFieldTitle) {
                        entity.title = incoming.title
                        entity.usnFieldTitle = incoming.usnFieldTitle
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldComment <= incoming.usnFieldComment) {
                        entity.comment = incoming.comment
                        entity.usnFieldComment = incoming.usnFieldComment
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldNotifyBirthday <= incoming.usnFieldNotifyBirthday) {
                        entity.notifyBirthday = incoming.notifyBirthday
                        entity.usnFieldNotifyBirthday = incoming.usnFieldNotifyBirthday
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldFavorite <= incoming.usnFieldFavorite) {
                        entity.favorite = incoming.favorite
                        entity.usnFieldFavorite = incoming.usnFieldFavorite
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldShowInNavigator <= incoming.usnFieldShowInNavigator) {
                        entity.showInNavigator = incoming.showInNavigator
                        entity.usnFieldShowInNavigator = incoming.usnFieldShowInNavigator
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldPhone <= incoming.usnFieldPhone) {
                        entity.phone = incoming.phone
                        entity.usnFieldPhone = incoming.usnFieldPhone
                    } else entity.usnEntity = 0L
                    // Only the uid-matched record is saved here; when no uid match exists, the
                    // branch below handles the record.
                    updateEmp(entity)
                } else {
                    // No record has this uid, so the login is tried next. login is non-null here
                    // because null logins were skipped above.
                    val entityByLogin = getEmpByLogin(incoming.login!!)
                    // An absent record maps to "", which never equals a non-null login, so a
                    // missing record always leads to an insert.
                    if (incoming.login != (entityByLogin?.login ?: "")) insertEmp(incoming)
                    else {
                        if (entityByLogin!!.usnEntity != incoming.usnEntity) {
                            // Unlike the uid branch, the uid is stored without lowercasing, so a
                            // record matched by login keeps the incoming casing.
                            entityByLogin.uid =incoming.uid.toString()
                            entityByLogin.login = incoming.login
                            entityByLogin.usnEntity = incoming.usnEntity
                        }
                        if (entityByLogin.usnFieldFirstName <= incoming.usnFieldFirstName) {
                            entityByLogin.firstName = incoming.firstName
                            entityByLogin.usnFieldFirstName = incoming.usnFieldFirstName
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldLastName <= incoming.usnFieldLastName) {
                            entityByLogin.lastName = incoming.lastName
                            entityByLogin.usnFieldLastName = incoming.usnFieldLastName
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldMiddleName <= incoming.usnFieldMiddleName) {
                            entityByLogin.middleName = incoming.middleName
                            entityByLogin.usnFieldMiddleName = incoming.usnFieldMiddleName
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldDetails <= incoming.usnFieldDetails) {
                            entityByLogin.details = incoming.details
                            entityByLogin.usnFieldDetails = incoming.usnFieldDetails
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldGender <= incoming.usnFieldGender) {
                            entityByLogin.gender = incoming.gender
                            entityByLogin.usnFieldGender = incoming.usnFieldGender
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldCountry <= incoming.usnFieldCountry) {
                            entityByLogin.country = incoming.country
                            entityByLogin.usnFieldCountry = incoming.usnFieldCountry
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldProvince <= incoming.usnFieldProvince) {
                            entityByLogin.province = incoming.province
                            entityByLogin.usnFieldProvince = incoming.usnFieldProvince
                        } else entityByLogin.usnEntity = 0L

                        if (entityByLogin.usnFieldPostalCode <= incoming.usnFieldPostalCode) {
                            entityByLogin.postalCode = incoming.postalCode
                            entityByLogin.usnFieldPostalCode = incoming.usnFieldPostalCode
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldCity <= incoming.usnFieldCity) {
                            entityByLogin.city = incoming.city
                            entityByLogin.usnFieldCity = incoming.usnFieldCity
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldStreet <= incoming.usnFieldStreet) {
                            entityByLogin.street = incoming.street
                            entityByLogin.usnFieldStreet = incoming.usnFieldStreet
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldUidGroup <= incoming.usnFieldUidGroup) {
                            entityByLogin.groupUid = incoming.groupUid?.toString()
                            entityByLogin.usnFieldUidGroup = incoming.usnFieldUidGroup
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldBirthday <= incoming.usnFieldBirthday) {
                            entityByLogin.birthday = if (incoming.birthday != null) Date(incoming.birthday!!.time) else null
                            entityByLogin.usnFieldBirthday = incoming.usnFieldBirthday
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldCommunication <= incoming.usnFieldCommunication) {
                            entityByLogin.communication = incoming.communication
                            entityByLogin.usnFieldCommunication = incoming.usnFieldCommunication
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldOrder <= incoming.usnFieldOrder) {
                            entityByLogin.order = incoming.order
                            entityByLogin.usnFieldOrder = incoming.usnFieldOrder
                            // As in the uid branch, the task order is updated as soon as the order
                            // field is accepted.
                            updateTaskUserOrder(incoming.login, incoming.order)
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldTitle <= incoming.usnFieldTitle) {
                            entityByLogin.title = incoming.title
                            entityByLogin.usnFieldTitle = incoming.usnFieldTitle
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldComment <= incoming.usnFieldComment) {
                            entityByLogin.comment = incoming.comment
                            entityByLogin.usnFieldComment = incoming.usnFieldComment
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldNotifyBirthday <= incoming.usnFieldNotifyBirthday) {
                            entityByLogin.notifyBirthday = incoming.notifyBirthday
                            entityByLogin.usnFieldNotifyBirthday = incoming.usnFieldNotifyBirthday
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldFavorite <= incoming.usnFieldFavorite) {
                            entityByLogin.favorite = incoming.favorite
                            entityByLogin.usnFieldFavorite = incoming.usnFieldFavorite
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldShowInNavigator <= incoming.usnFieldShowInNavigator) {
                            entityByLogin.showInNavigator = incoming.showInNavigator
                            entityByLogin.usnFieldShowInNavigator = incoming.usnFieldShowInNavigator
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldPhone <= incoming.usnFieldPhone) {
                            entityByLogin.phone = incoming.phone
                            entityByLogin.usnFieldPhone = incoming.usnFieldPhone
                        } else entityByLogin.usnEntity = 0L
                        updateEmp(entityByLogin)
                    }
                    // This runs for both the insert and the login-match paths. A login match with
                    // an accepted order field therefore calls updateTaskUserOrder twice with the
                    // same values.
                    updateTaskUserOrder(incoming.login, incoming.order)
                }
            }
        }
        else result = false
        // Returns true whenever the list is non-empty, even when every element was skipped for
        // having a null login.
        return result
    }

    // For the signed-in user the order is forced to the top or bottom extreme,
    // depending on where new tasks are added.
    private suspend fun updateTaskUserOrder(login: String?, userOrder: Int?) {
        var userOrder = userOrder
        // The comparison is made before the null check, so a null login only matches when userName
        // is also null. The call is then still dropped by the check below.
        if (login == LTSettings.getInstance().userName) {
            userOrder =
                if (LTSettings.getInstance().isAddingTasksToTop) -1000000001 else 1000000001
        }
        // A null order for any other user means no task update. The signed-in user always gets a
        // non-null order from the override above.
        if (userOrder != null && login != null) {
            updateTaskLogin(login, userOrder)
        }
    }
}
