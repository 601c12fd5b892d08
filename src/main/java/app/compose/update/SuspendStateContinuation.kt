package app.compose.update
