-- Local stand-in for Supabase written for this project: the data behind the local replacements of the
-- app's outside sources (Bright Sky weather, VBN bus board, DBF train board, waste calendar and appfuhr),
-- which the Functions part serves. Everything is made up. Loaded after seed.sql; the tables live in the
-- schema "upstream", so PostgREST never shows them. The weather records are generated here for a window
-- around the loading day; timetables and pickup rhythms are expanded per request.

create schema upstream;

-- ------------------------------------------------------------------------------------------------
-- Weather (Bright Sky): a few stations of the region with parameters, and their hourly records

create table upstream.weather_stations(
  id int primary key,                         -- Bright Sky's source id
  dwd_station_id text not null,
  station_name text not null,
  lat double precision not null,
  lon double precision not null,
  height double precision not null,
  temp_offset double precision not null,      -- °C against the regional mean
  wind_base double precision not null,        -- km/h
  wetness double precision not null,          -- shifts cloud and rain (-0.2 … 0.2)
  phase double precision not null);           -- shifts the day-to-day weather pattern

insert into upstream.weather_stations values
(9101, 'X9101', 'Garvelor', 53.2120, 7.9610, 9, 0.0, 13, 0.02, 0.0),
(9102, 'X9102', 'Westerstede-Hollriede', 53.2710, 7.9230, 11, -0.3, 14, 0.05, 0.9),
(9103, 'X9103', 'Bad Zwischenahn-Rostrup', 53.1870, 8.0230, 8, 0.4, 11, -0.04, 1.7),
(9104, 'X9104', 'Apen-Augustfehn', 53.2240, 7.7680, 5, -0.2, 17, 0.08, 2.6),
(9105, 'X9105', 'Edewecht', 53.1290, 7.9840, 7, 0.2, 12, -0.08, 3.4);

create table upstream.weather_records(
  station_id int not null references upstream.weather_stations,
  ts timestamptz not null,
  precipitation numeric not null,             -- mm in the past hour
  pressure_msl numeric not null,              -- hPa
  sunshine numeric not null,                  -- minutes in the past hour
  temperature numeric not null,               -- °C
  wind_direction int not null,                -- degrees
  wind_speed numeric not null,                -- km/h
  cloud_cover int not null,                   -- %
  relative_humidity int not null,             -- %
  wind_gust_speed numeric not null,           -- km/h
  condition text not null check (condition in ('dry', 'fog', 'rain', 'sleet', 'snow', 'hail', 'thunderstorm')),
  icon text not null,
  primary key (station_id, ts));

-- Fills the hourly records of every station for the Berlin days first_day … last_day (kept rows stay).
-- Smooth functions of the day number, the hour, the season and the station's parameters.
create function upstream.fill_weather(first_day date, last_day date) returns void language sql as $$
  insert into upstream.weather_records
  select s.id, t.ts, p.precipitation, p.pressure_msl, p.sunshine, p.temperature, p.wind_direction, p.wind_speed,
         p.cloud_cover, p.relative_humidity, p.wind_gust_speed, k.condition,
         case when k.condition <> 'dry' then k.condition
              when p.wind_speed >= 36 then 'wind'
              when p.cloud_cover < 30 then case when b.daylight then 'clear-day' else 'clear-night' end
              when p.cloud_cover < 75 then case when b.daylight then 'partly-cloudy-day' else 'partly-cloudy-night' end
              else 'cloudy' end
  from upstream.weather_stations s
  cross join generate_series(first_day::timestamp at time zone 'Europe/Berlin',
                             (last_day + 1)::timestamp at time zone 'Europe/Berlin' - interval '1 hour',
                             interval '1 hour') t(ts)
  cross join lateral (select (t.ts at time zone 'Europe/Berlin') as lt) l
  cross join lateral (select extract(hour from l.lt)::int as h,
                             (l.lt::date - date '2000-01-01') as dn,
                             -cos(2 * pi() * (extract(doy from l.lt) - 15) / 365.25) as season) a
  cross join lateral (select
      least(1.0, greatest(0.0, 0.5 + s.wetness + 0.32 * sin(a.dn * 0.83 + s.phase)
                                   + 0.14 * sin(a.dn * 2.1 + a.h * 0.26 + s.phase * 1.7))) as w,
      abs(a.h + 0.5 - (12.8 + 0.5 * a.season)) < (12.2 + 4.6 * a.season) / 2 as daylight,
      sin(2 * pi() * (a.h - 9) / 24) as cycle) b
  cross join lateral (select
      round((9.5 + 8.5 * a.season + s.temp_offset + 2.8 * sin(a.dn * 0.61 + s.phase) + 1.6 * sin(a.dn * 1.37)
             + (3.0 + 2.5 * a.season) * (1.3 - b.w) * b.cycle)::numeric, 1) as temperature,
      case when b.w > 0.68 then round(((b.w - 0.68) * 8 * (0.4 + 0.6 * abs(sin(a.dn * 3.7 + a.h * 0.9 + s.phase))))::numeric, 1)
           else 0 end as precipitation,
      round((1014 + 12 * sin(a.dn * 0.39 + s.phase * 0.5) - 14 * (b.w - 0.5))::numeric, 1) as pressure_msl,
      round(100 * least(1.0, b.w * 1.15))::int as cloud_cover,
      least(100, round(64 + 34 * b.w - 12 * b.cycle))::int as relative_humidity,
      round(greatest(1.0, s.wind_base + 9 * b.w + 5 * sin(a.dn * 1.13 + s.phase) + 3 * sin(2 * pi() * (a.h - 10) / 24))::numeric, 1) as wind_speed,
      (((200 + 90 * sin(a.dn * 0.47 + s.phase) + 15 * sin(a.h * 0.5))::int % 360) + 360) % 360 as wind_direction) q
  cross join lateral (select q.*,
      case when b.daylight then round(60 * greatest(0.0, 1 - q.cloud_cover / 100.0))::numeric else 0 end as sunshine,
      round(q.wind_speed * (1.5 + 0.3 * b.w)::numeric, 1) as wind_gust_speed) p
  cross join lateral (select case
      when p.precipitation > 0 and p.temperature <= 0.5 then 'snow'
      when p.precipitation > 0 and p.temperature <= 2.5 then 'sleet'
      when p.precipitation > 1.5 and p.temperature >= 18 then 'thunderstorm'
      when p.precipitation > 0 then 'rain'
      when p.relative_humidity >= 97 and p.wind_speed < 14 then 'fog'
      else 'dry' end as condition) k
  on conflict do nothing
$$;

do $$ begin perform upstream.fill_weather(current_date - 10, current_date + 10); end $$;

-- ------------------------------------------------------------------------------------------------
-- Buses (VBN station board): stops, lines with their stops and minutes from the start of a trip,
-- the trips per weekday (first, last, every n minutes), and delays or cancellations of single trips

create table upstream.bus_stops(stop_id text primary key, name text not null);
insert into upstream.bus_stops values
('9990001', 'Garvelor Dorfplatz'), ('9990002', 'Garvelor Schule'), ('9990011', 'Westerstede Rathaus'),
('9990021', 'Bad Zwischenahn Bahnhof'), ('9990031', 'Apen Hauptstraße'),
('9990091', 'Oldenburg ZOB'), ('9990092', 'Augustfehn Bahnhof'),
('009098661', 'Westerstede ZOB'), ('009098621', 'Westerstede Altenheim'), ('009098630', 'Westerstede Am Esch'),
('009098623', 'Westerstede Ammerland-Klinik'), ('009098624', 'Westerstede Amtsgericht'),
('009060998', 'Westerstede An der Norderbäke'), ('009098628', 'Westerstede Brakenhoffschule'),
('009098631', 'Westerstede Detershof'), ('009098627', 'Westerstede Eichendorffstraße'),
('009098633', 'Westerstede Famila'), ('009098634', 'Westerstede Finanzamt'), ('009098637', 'Westerstede Goethestraße'),
('009098639', 'Westerstede Gymnasium'), ('009098641', 'Westerstede Hössenbad'), ('009098644', 'Westerstede Kreishaus'),
('009098645', 'Westerstede Kuhlenstraße'), ('009098647', 'Westerstede Lüttje Moorpadd'),
('009098651', 'Westerstede Oberschule'), ('009098655', 'Westerstede Süderstraße/Virchowstraße'),
('009098657', 'Westerstede Telekom'), ('009098666', 'Westerstede-Lindern Rosenkrug'),
('009098668', 'Westerstede-Ocholt Bahnhof');

create table upstream.bus_routes(route_id text primary key, line text not null, destination text not null);
insert into upstream.bus_routes values
('340-OL', '340', 'Oldenburg ZOB'), ('340-WST', '340', 'Westerstede ZOB'),
('341-RING', '341', 'Westerstede Ring'),
('342-GS', '342', 'Garvelor Schule'), ('342-WST', '342', 'Westerstede ZOB'),
('350-AF', '350', 'Augustfehn Bahnhof'), ('350-WST', '350', 'Westerstede ZOB');

-- a trip leaves the last stop of its route never (it ends there)
create table upstream.bus_route_stops(
  route_id text not null references upstream.bus_routes,
  seq int not null,
  stop_id text not null references upstream.bus_stops,
  minutes int not null,
  platform text not null default '',
  primary key (route_id, seq));
insert into upstream.bus_route_stops values
('340-OL', 1, '009098661', 0, '1'), ('340-OL', 2, '9990011', 2, ''), ('340-OL', 3, '009098644', 4, ''),
('340-OL', 4, '009098623', 6, ''), ('340-OL', 5, '9990001', 12, ''), ('340-OL', 6, '9990002', 14, ''),
('340-OL', 7, '9990021', 22, '2'), ('340-OL', 8, '9990091', 45, 'B'),
('340-WST', 1, '9990091', 0, 'B'), ('340-WST', 2, '9990021', 23, '1'), ('340-WST', 3, '9990002', 31, ''),
('340-WST', 4, '9990001', 33, ''), ('340-WST', 5, '009098623', 39, ''), ('340-WST', 6, '009098644', 41, ''),
('340-WST', 7, '9990011', 43, ''), ('340-WST', 8, '009098661', 45, '1'),
('341-RING', 1, '009098661', 0, '4'), ('341-RING', 2, '009098634', 2, ''), ('341-RING', 3, '009098637', 3, ''),
('341-RING', 4, '009098627', 5, ''), ('341-RING', 5, '009098639', 7, ''), ('341-RING', 6, '009098651', 8, ''),
('341-RING', 7, '009098628', 10, ''), ('341-RING', 8, '009098641', 12, ''), ('341-RING', 9, '009098633', 14, ''),
('341-RING', 10, '009098657', 16, ''), ('341-RING', 11, '009098645', 18, ''), ('341-RING', 12, '009098647', 20, ''),
('341-RING', 13, '009098630', 22, ''), ('341-RING', 14, '009098631', 24, ''), ('341-RING', 15, '009060998', 26, ''),
('341-RING', 16, '009098621', 28, ''), ('341-RING', 17, '009098661', 30, '4'),
('342-GS', 1, '009098661', 0, '2'), ('342-GS', 2, '9990011', 2, ''), ('342-GS', 3, '9990001', 10, ''),
('342-GS', 4, '9990002', 12, ''),
('342-WST', 1, '9990002', 0, ''), ('342-WST', 2, '9990001', 2, ''), ('342-WST', 3, '9990011', 10, ''),
('342-WST', 4, '009098661', 12, '2'),
('350-AF', 1, '009098661', 0, '3'), ('350-AF', 2, '009098624', 2, ''), ('350-AF', 3, '009098655', 4, ''),
('350-AF', 4, '009098666', 9, ''), ('350-AF', 5, '009098668', 15, ''), ('350-AF', 6, '9990031', 24, ''),
('350-AF', 7, '9990092', 30, ''),
('350-WST', 1, '9990092', 0, ''), ('350-WST', 2, '9990031', 6, ''), ('350-WST', 3, '009098668', 15, ''),
('350-WST', 4, '009098666', 21, ''), ('350-WST', 5, '009098655', 26, ''), ('350-WST', 6, '009098624', 28, ''),
('350-WST', 7, '009098661', 30, '3');

-- trips start at first_trip, first_trip + every_min, … up to last_trip, on the ISO weekdays in days (1 = Monday)
create table upstream.bus_services(
  route_id text not null references upstream.bus_routes,
  days int[] not null,
  first_trip time not null,
  last_trip time not null,
  every_min int not null check (every_min > 0));
insert into upstream.bus_services values
('340-OL', '{1,2,3,4,5}', '05:15', '21:15', 20), ('340-OL', '{6}', '06:15', '20:15', 60), ('340-OL', '{7}', '08:15', '19:15', 120),
('340-WST', '{1,2,3,4,5}', '05:45', '21:45', 20), ('340-WST', '{6}', '06:45', '20:45', 60), ('340-WST', '{7}', '08:45', '19:45', 120),
('341-RING', '{1,2,3,4,5}', '06:00', '19:45', 15), ('341-RING', '{6}', '08:00', '14:00', 60), ('341-RING', '{7}', '10:00', '16:00', 120),
('342-GS', '{1,2,3,4,5}', '07:05', '07:05', 60), ('342-WST', '{1,2,3,4,5}', '13:10', '15:40', 150),
('350-AF', '{1,2,3,4,5}', '05:40', '20:40', 30), ('350-AF', '{6}', '07:40', '17:40', 120), ('350-AF', '{7}', '09:40', '17:40', 240),
('350-WST', '{1,2,3,4,5}', '06:10', '21:10', 30), ('350-WST', '{6}', '08:10', '18:10', 120), ('350-WST', '{7}', '10:10', '18:10', 240);

-- a change of the trip of route_id that starts at trip_start: on one date, or every day when on_date is null
create table upstream.bus_trip_changes(
  route_id text not null references upstream.bus_routes,
  trip_start time not null,
  on_date date,
  delay_min int not null default 0,
  cancelled boolean not null default false);
insert into upstream.bus_trip_changes values
('340-OL', '07:15', null, 4, false), ('340-OL', '16:35', null, 9, false), ('340-OL', '18:15', current_date, 7, false),
('340-WST', '14:05', null, 3, false), ('341-RING', '08:15', null, 2, false), ('342-GS', '07:05', null, 5, false),
('350-AF', '12:40', null, 0, true), ('350-WST', '17:10', null, 6, false);
-- trips that run every day (DepartureDetailsTest reads them at Bad Zwischenahn Bahnhof: 09:08 and 10:37)
insert into upstream.bus_trip_changes values
('340-WST', '08:45', null, 0, true), ('340-OL', '10:15', null, 5, false);

-- ------------------------------------------------------------------------------------------------
-- Trains (DBF departure board): stations, routes with minutes and platforms, trips per weekday, changes

create table upstream.rail_stations(name text primary key);
insert into upstream.rail_stations values
('Westerstede-Ocholt'), ('Bad Zwischenahn'), ('Augustfehn'), ('Oldenburg (Oldb) Hbf'), ('Leer (Ostfriesl)'),
('Bremen Hbf'), ('Delmenhorst'), ('Hude'), ('Emden Hbf'), ('Norddeich Mole'), ('Hannover Hbf');

-- the train is shown as "<category> <line>" (RE RE1) or, without a line, as "<category> <number>" (IC 2034);
-- a trip's number is number_base + 2 × the hour it starts
create table upstream.rail_routes(
  route_id text primary key,
  category text not null,
  line text,
  number_base int not null,
  destination text not null);
insert into upstream.rail_routes values
('RE1-LR', 'RE', 'RE1', 3601, 'Leer (Ostfriesl)'), ('RE1-HB', 'RE', 'RE1', 3600, 'Bremen Hbf'),
('RB59-LR', 'RB', 'RB59', 81701, 'Leer (Ostfriesl)'), ('RB59-OL', 'RB', 'RB59', 81700, 'Oldenburg (Oldb) Hbf'),
('IC-ND', 'IC', null, 2001, 'Norddeich Mole'), ('IC-H', 'IC', null, 2000, 'Hannover Hbf');

create table upstream.rail_route_stops(
  route_id text not null references upstream.rail_routes,
  seq int not null,
  station text not null references upstream.rail_stations,
  minutes int not null,
  platform text not null,
  primary key (route_id, seq));
insert into upstream.rail_route_stops values
('RE1-LR', 1, 'Bremen Hbf', 0, '9'), ('RE1-LR', 2, 'Delmenhorst', 10, '2'), ('RE1-LR', 3, 'Hude', 19, '2'),
('RE1-LR', 4, 'Oldenburg (Oldb) Hbf', 32, '4'), ('RE1-LR', 5, 'Bad Zwischenahn', 44, '2'),
('RE1-LR', 6, 'Westerstede-Ocholt', 51, '2'), ('RE1-LR', 7, 'Augustfehn', 57, '2'), ('RE1-LR', 8, 'Leer (Ostfriesl)', 72, '3'),
('RE1-HB', 1, 'Leer (Ostfriesl)', 0, '2'), ('RE1-HB', 2, 'Augustfehn', 14, '1'), ('RE1-HB', 3, 'Westerstede-Ocholt', 20, '1'),
('RE1-HB', 4, 'Bad Zwischenahn', 28, '1'), ('RE1-HB', 5, 'Oldenburg (Oldb) Hbf', 40, '3'), ('RE1-HB', 6, 'Hude', 52, '1'),
('RE1-HB', 7, 'Delmenhorst', 61, '1'), ('RE1-HB', 8, 'Bremen Hbf', 72, '8'),
-- RB59 runs coupled with RE1 from Oldenburg on (same minutes), so both show at the same time
('RB59-LR', 1, 'Oldenburg (Oldb) Hbf', 32, '4'), ('RB59-LR', 2, 'Bad Zwischenahn', 44, '2'),
('RB59-LR', 3, 'Westerstede-Ocholt', 51, '2'), ('RB59-LR', 4, 'Augustfehn', 57, '2'), ('RB59-LR', 5, 'Leer (Ostfriesl)', 72, '3'),
('RB59-OL', 1, 'Leer (Ostfriesl)', 0, '2'), ('RB59-OL', 2, 'Augustfehn', 14, '1'), ('RB59-OL', 3, 'Westerstede-Ocholt', 20, '1'),
('RB59-OL', 4, 'Bad Zwischenahn', 28, '1'), ('RB59-OL', 5, 'Oldenburg (Oldb) Hbf', 40, '3'),
('IC-ND', 1, 'Hannover Hbf', 0, '11'), ('IC-ND', 2, 'Bremen Hbf', 62, '7'), ('IC-ND', 3, 'Oldenburg (Oldb) Hbf', 92, '4'),
('IC-ND', 4, 'Bad Zwischenahn', 103, '2'), ('IC-ND', 5, 'Leer (Ostfriesl)', 125, '1'), ('IC-ND', 6, 'Emden Hbf', 145, '2'),
('IC-ND', 7, 'Norddeich Mole', 175, '1'),
('IC-H', 1, 'Norddeich Mole', 0, '1'), ('IC-H', 2, 'Emden Hbf', 28, '1'), ('IC-H', 3, 'Leer (Ostfriesl)', 48, '1'),
('IC-H', 4, 'Bad Zwischenahn', 70, '1'), ('IC-H', 5, 'Oldenburg (Oldb) Hbf', 82, '5'), ('IC-H', 6, 'Bremen Hbf', 112, '6'),
('IC-H', 7, 'Hannover Hbf', 175, '12');

create table upstream.rail_services(
  route_id text not null references upstream.rail_routes,
  days int[] not null,
  first_trip time not null,
  last_trip time not null,
  every_min int not null check (every_min >= 60));
-- RE1 runs every hour around the clock, so a board in either direction is never empty
insert into upstream.rail_services values
('RE1-LR', '{1,2,3,4,5,6,7}', '00:55', '23:55', 60), ('RE1-HB', '{1,2,3,4,5,6,7}', '00:50', '23:50', 60),
('RB59-LR', '{1,2,3,4,5}', '05:55', '19:55', 120), ('RB59-OL', '{1,2,3,4,5}', '06:50', '18:50', 120),
('IC-ND', '{1,2,3,4,5,6,7}', '06:40', '18:40', 120), ('IC-H', '{1,2,3,4,5,6,7}', '05:30', '19:30', 120);

-- a change of the trip of route_id that starts at trip_start, at every station or only at station:
-- delay, cancellation, another platform (announced as a quality-of-service message), a delay message
-- and a quality-of-service message
create table upstream.rail_trip_changes(
  route_id text not null references upstream.rail_routes,
  trip_start time not null,
  station text references upstream.rail_stations,
  delay_min int not null default 0,
  cancelled boolean not null default false,
  platform text,
  delay_message text,
  qos_message text);
insert into upstream.rail_trip_changes values
('RE1-LR', '06:55', null, 6, false, null, 'Verzögerungen im Betriebsablauf', null),
('RE1-HB', '07:50', null, 3, false, null, null, null),
('RE1-LR', '11:55', 'Westerstede-Ocholt', 0, false, '1', null, null),
('RB59-LR', '11:55', 'Westerstede-Ocholt', 0, false, '1', null, null),
('RB59-LR', '13:55', null, 0, true, null, 'Ausfall wegen Personalmangels', null),
('IC-H', '15:30', 'Bad Zwischenahn', 0, false, '3', null, null),
('IC-ND', '16:40', null, 22, false, null, 'Verspätung aus vorheriger Fahrt', null),
('RE1-HB', '16:50', null, 14, false, null, 'Reparatur an einem Signal', null),
('RE1-HB', '18:50', null, 0, false, null, null, 'Eingeschränkte Barrierefreiheit am Zug'),
('RE1-LR', '20:55', null, 4, false, null, 'Verspätung eines vorausfahrenden Zuges', null),
('RE1-HB', '21:50', null, 8, false, null, 'Polizeieinsatz', null),
('RE1-LR', '22:55', null, 0, true, null, 'Ausfall wegen Bauarbeiten', null);

-- ------------------------------------------------------------------------------------------------
-- Waste pickups: the streets of src/main/assets/abfuhr-strassen.json (tenant garvelor) with their
-- sections and branch sections (for "Ast- und Strauchwerk"), and per street or section a rhythm per
-- waste type: every n weeks from a first date (and backwards from it), within some months

create table upstream.waste_streets(id int primary key, name text not null);
insert into upstream.waste_streets values
(101, 'Am Backhaus'), (102, 'Dorfstraße'), (103, 'Lindenweg'), (104, 'Mühlenkamp'), (105, 'Tiefweg'),
(106, 'Schulstraße'), (107, 'Hauptstraße'), (108, 'Moorweg');

create table upstream.waste_sections(
  id int primary key,
  street_id int not null references upstream.waste_streets,
  kind text not null check (kind in ('section', 'branch')),
  label text not null);
insert into upstream.waste_sections values
(1021, 102, 'section', 'Nr. 1–39'), (1022, 102, 'section', 'Nr. 40–Ende'),
(5021, 102, 'branch', 'Astbezirk Nord'), (5022, 102, 'branch', 'Astbezirk Süd'),
(1041, 104, 'section', 'ungerade Hausnummern'), (1042, 104, 'section', 'gerade Hausnummern'),
(5051, 105, 'branch', 'Astbezirk West'), (5052, 105, 'branch', 'Astbezirk Ost'),
(1071, 107, 'section', 'Nr. 1–60'), (1072, 107, 'section', 'Nr. 61–Ende'),
(1081, 108, 'section', 'ganze Straße'), (5081, 108, 'branch', 'Astbezirk Moor');

-- section_id null: the whole street; else a section (or, for Ast- und Strauchwerk, a branch section)
create table upstream.waste_rhythms(
  street_id int not null references upstream.waste_streets,
  section_id int references upstream.waste_sections,
  waste_type text not null check (waste_type in ('Gelber Sack', 'Altpapier', 'Glas', 'Biologischer Abfall',
                                                 'Ast- und Strauchwerk', 'Schadstoffmobil', 'Restabfall')),
  first_date date not null,
  every_weeks int not null check (every_weeks > 0),
  month_from int not null default 1,
  month_to int not null default 12);

-- Each pickup district (a street or one of its sections) has a weekday (1 = Monday … 5 = Friday) and a
-- week phase; each waste type runs from it with a weekday shift (Monday … Friday, wrapping), its own
-- week offset and rhythm.
insert into upstream.waste_rhythms(street_id, section_id, waste_type, first_date, every_weeks, month_from, month_to)
select d.street_id, d.section_id, p.waste_type,
       date '2024-01-01' + ((d.weekday - 1 + p.day_shift) % 5) + 7 * (d.phase + p.week_shift),
       p.every_weeks, p.month_from, p.month_to
from (values (101, null::int, 1, 0), (102, 1021, 2, 0), (102, 1022, 3, 1), (103, null, 4, 1), (104, 1041, 5, 0),
             (104, 1042, 1, 1), (105, null, 2, 1), (106, null, 3, 0), (107, 1071, 4, 0), (107, 1072, 5, 1),
             (108, 1081, 1, 2)) d(street_id, section_id, weekday, phase)
cross join (values ('Restabfall', 0, 0, 2, 1, 12), ('Biologischer Abfall', 0, 1, 2, 1, 12),
                   ('Gelber Sack', 2, 0, 2, 1, 12), ('Altpapier', 3, 1, 4, 1, 12), ('Glas', 1, 2, 4, 1, 12),
                   ('Schadstoffmobil', 1, 5, 26, 1, 12)) p(waste_type, day_shift, week_shift, every_weeks, month_from, month_to)
union all
-- Ast- und Strauchwerk: on Saturdays, every 4 weeks from March to November, per branch section or street
select b.street_id, b.section_id, 'Ast- und Strauchwerk', date '2024-01-06' + 7 * b.phase, 4, 3, 11
from (values (101, null::int, 0), (102, 5021, 1), (102, 5022, 2), (103, null, 3), (104, null, 0), (105, 5051, 1),
             (105, 5052, 3), (106, null, 2), (107, null, 1), (108, 5081, 0)) b(street_id, section_id, phase);

-- appfuhr: calendar requests (makekal.php) under their uid, and the PDF made for them (makepdf.php)
create table upstream.appfuhr_requests(
  uid text primary key,
  street_id int not null references upstream.waste_streets,
  section_id int,
  branch_id int,
  year int not null,
  pdf bytea,
  created_at timestamptz not null default now());
