/*
 * Contract for photo data. Single and Maybe calls do one-shot lookups by album or photo name.
 * Completable calls add or remove favorites. Flowable calls stream the favorites and an album's
 * photos. getPhoto yields a list, and its Maybe may complete empty.
 */
package app.data.remote.ads

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import id.utasidaj.wallpapermotogp.domain.Photo

interface PhotoRepository {

    fun getPhotoCount(album: String): Single<Int>

    fun getAlbumPhotos(album: String): Single<List<Photo>>

    fun getFavoritePhotos(): Flowable<List<Photo>>

    fun addFavorite(photo: Photo): Completable

    fun removeFavorite(photo: Photo): Completable

    fun observeAlbumPhotos(albumName: String): Flowable<List<Photo>>

    fun getPhoto(album: String, photoName: String): Maybe<List<Photo>>
}
