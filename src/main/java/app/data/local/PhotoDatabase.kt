/*
 * Serves PhotoRepository from a local SQLite table. onCreate builds and fills the table once from
 * the CSV asset. Reads go through the private query helper. Favourite changes go through
 * setFavorite, which writes the flag and then signals favoritesChanged. The Flowable reads emit
 * once at subscription and query again on every signal.
 */
package app.data.local

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.data.remote.ads.PhotoRepository
import id.utasidaj.wallpapermotogp.domain.Photo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor

/**
 * The photo catalogue and its favourites in SQLite, filled on creation from the catalogue.csv asset
 * (album,name,file per line; the grid shows thumbs/file, the viewer photos/file).
 */
class PhotoDatabase(private val context: Context) : SQLiteOpenHelper(context, "photos.db", null, 1), PhotoRepository {

    /**
     * Carries no data, only the fact that a flag changed. As a PublishProcessor it replays nothing
     * to late subscribers, so the observing reads add their own first emission with startWith.
     */
    private val favoritesChanged = PublishProcessor.create<Unit>()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE photo (id INTEGER PRIMARY KEY, name TEXT, album TEXT, url TEXT, original_url TEXT, favorite INTEGER DEFAULT 0)")
        context.assets.open("catalogue.csv").bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() }.forEach { line ->
                val (album, name, file) = line.split(',')
                db.insert("photo", null, ContentValues().apply {
                    put("name", name)
                    put("album", album)
                    put("url", "file:///android_asset/thumbs/$file")
                    put("original_url", "file:///android_asset/photos/$file")
                })
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    private fun query(selection: String, vararg args: String): List<Photo> =
        readableDatabase.query("photo", null, selection, args, null, null, "id").use { c ->
            generateSequence { if (c.moveToNext()) Photo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)) else null }.toList()
        }

    private fun setFavorite(photo: Photo, favorite: Int) = Completable.fromAction {
        writableDatabase.update("photo", ContentValues().apply { put("favorite", favorite) }, "id = ?", arrayOf(photo.id.toString()))
        // Emits on the thread that runs the Completable, so the re-queries in the observing maps
        // run on that thread too.
        favoritesChanged.onNext(Unit)
    }

    override fun getPhotoCount(album: String): Single<Int> =
        Single.fromCallable { DatabaseUtils.queryNumEntries(readableDatabase, "photo", "album = ?", arrayOf(album)).toInt() }

    override fun getAlbumPhotos(album: String): Single<List<Photo>> = Single.fromCallable { query("album = ?", album) }

    override fun getFavoritePhotos(): Flowable<List<Photo>> =
        favoritesChanged.startWith(Unit).map { query("favorite = 1") }

    override fun addFavorite(photo: Photo) = setFavorite(photo, 1)

    override fun removeFavorite(photo: Photo) = setFavorite(photo, 0)

    override fun observeAlbumPhotos(albumName: String): Flowable<List<Photo>> =
        favoritesChanged.startWith(Unit).map { query("album = ?", albumName) }

    override fun getPhoto(album: String, photoName: String): Maybe<List<Photo>> =
        Maybe.fromCallable { query("album = ? AND name = ?", album, photoName).ifEmpty { null } }
}
