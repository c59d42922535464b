package app.data.remote.ads

import h.a.d_2
import h.a.k_2
import h.a.o_2
import id.utasidaj.wallpapermotogp.domain.Photo

/**
 * Photo lookups per album, plus a favorites list that can be added to and removed from.
 */
interface PhotoRepository {

    fun getPhotoCount(album: String): o_2<Int>

    fun getAlbumPhotos(album: String): o_2<List<Photo>>

    fun getFavoritePhotos(): d_2<List<Photo>>

    fun addFavorite(photo: Photo): h.a.b

    fun removeFavorite(photo: Photo): h.a.b

    fun observeAlbumPhotos(albumName: String): d_2<List<Photo>>

    fun getPhoto(album: String, photoName: String): k_2<List<Photo>>
}
