package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.migration.mappers.toCategory
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.EmpEntity
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.MarkerEntity
import com.galdera.domain.entities.MarkerItem
import com.galdera.domain.mappers.toMarkerEntity
import java.util.UUID

// Database helper functions for employees, markers and categories, each logging its start and duration.
class DbHelperNew private constructor(
	val context: Context,
	private val galdeRaRoomDatabase: GaldeRaRoomDatabase
)
	{

		companion object {
			@Volatile
			private var INSTANCE: DbHelperNew? = null
		}

		suspend fun getAllEmpsForPutAll(): List<EmpEntity> {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions getAllEmpsForPutAll start", context)
			val allEmps = galdeRaRoomDatabase.empDao().getAllEmpsForPutAll()
			// The elapsed time covers only the DAO call, since startTime is taken just before the
			// start log entry.
			Utils.writeToFullLog("DB Functions getAllEmpsForPutAll is over in ${System.currentTimeMillis() - startTime}ms", context)
			return allEmps
		}

		/**
		 * Not suspend, so it runs on the caller's thread and should not be called from the main
		 * thread if the DAO blocks.
		 */
		fun getAllEmployees(): List<EmployeeEntity> {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions getAllEmployees start", context)
			val allEmployees = galdeRaRoomDatabase.employeeDao().getAllEmployees()
			Utils.writeToFullLog("DB Functions getAllEmployees is over in ${System.currentTimeMillis() - startTime}ms", context)
			return allEmployees
		}

		/**
		 * Unlike createMarker, this goes through the DAO's insertWithReplace, whose replace
		 * behaviour is set in the DAO.
		 */
		private suspend fun insertWithReplaceMarker(marker: MarkerItem) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions insertWithReplaceMarker start", context)
			galdeRaRoomDatabase.markerDao().insertWithReplace(marker.toMarkerEntity())
			Utils.writeToFullLog("DB Functions insertWithReplaceMarker is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		suspend fun updateMarker(marker: MarkerItem) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions updateMarker start", context)
			galdeRaRoomDatabase.markerDao().update(marker.toMarkerEntity())
			Utils.writeToFullLog("DB Functions updateMarker is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		suspend fun createMarker(marker: MarkerItem) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions createMarker start", context)
			galdeRaRoomDatabase.markerDao().create(marker.toMarkerEntity())
			Utils.writeToFullLog("DB Functions createMarker is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		suspend fun deleteMarker(marker: MarkerItem) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions deleteMarker start", context)
			galdeRaRoomDatabase.markerDao().delete(marker.toMarkerEntity())
			Utils.writeToFullLog("DB Functions deleteMarker is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		suspend fun clearLTaskMarkerUid(uid: String) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions clearLTaskMarkerUid start", context)
			// The uid is passed through unchanged, without the lowercasing used for marker ids.
			galdeRaRoomDatabase.lTaskDao().clearLTaskMarkerUid(uid)
			Utils.writeToFullLog("DB Functions clearLTaskMarkerUid is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		suspend fun deleteMarkerById(markerId: String) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions deleteMarkerById start", context)
			// The id is lowercased before deletion, so a caller may pass an uppercase or
			// mixed-case id and still reach the same row.
			galdeRaRoomDatabase.markerDao().deleteMarkerById(markerId.lowercase())
			Utils.writeToFullLog("DB Functions deleteMarkerById is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		/**
		 * Not suspend, like getAllEmployees and getMarkersByUid, so the lookup blocks the calling
		 * thread.
		 */
		fun queryMarkerForId(uid: String): MarkerEntity? {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions queryMarkerForId start", context)
			// The uid is lowercased here as in deleteMarkerById; returns null when no marker has
			// that id.
			val marker = galdeRaRoomDatabase.markerDao().queryForId(uid.lowercase())
			Utils.writeToFullLog("DB Functions queryMarkerForId is over in ${System.currentTimeMillis() - startTime}ms", context)
			return marker
		}

		fun getMarkersByUid(uids: List<UUID>): List<MarkerEntity> {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions getMarkersByUid start", context)
			// Each UUID is turned into its lowercase string form before the lookup, so ids match
			// the lowercase form used by deleteMarkerById and queryMarkerForId.
			val markers = galdeRaRoomDatabase.markerDao().getMarkersByUid(uids.map{it.toString().lowercase()}.toList())
			Utils.writeToFullLog("DB Functions getMarkersByUid is over in ${System.currentTimeMillis() - startTime}ms", context)
			return markers
		}

		suspend fun deleteListMarkers(markers: List<UUID>) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions deleteListMarkers start", context)
			// An empty list reaches the DAO as an empty list of ids.
			galdeRaRoomDatabase.markerDao().deleteListMarkers(markers.map{it.toString().lowercase()}.toList())
			Utils.writeToFullLog("DB Functions deleteListMarkers is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		fun getCategoriesByUid(uid: String): List<Category> {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions getCategoriesByUid start", context)
			// Unlike the marker lookups, the uid is passed here without lowercasing, so its case
			// must already match the stored value.
			val categories = galdeRaRoomDatabase.categoryDao().getCategoriesByUid(uid).map {it.toCategory()}
			Utils.writeToFullLog("DB Functions getCategoriesByUid is over in ${System.currentTimeMillis() - startTime}ms", context)
			return categories
		}

	}
