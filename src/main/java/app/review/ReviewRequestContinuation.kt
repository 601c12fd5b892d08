package app.review
