// Package app.serialization.json: half-readable names of kotlinx-serialization-json
// (notes/names.md §3).
package app.serialization.json

/** The receiver of Json { } (the app's Json configuration). */
typealias JsonConfigBuilder = kotlinx.serialization.json.JsonBuilder
