package id.utasidaj.wallpapermotogp.data.remote.response

/**
 * The ads settings document; none of its fields is read yet.
 */
class AdsJsonResponse
