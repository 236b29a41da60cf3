package app.base.image.transform

/** Picasso transformation cropping the image to a circle. */
typealias CircleTransformation = app.login.email.CropCircleTransformation
